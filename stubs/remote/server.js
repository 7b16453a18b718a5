// Stands in for the phone remote-control server (socket.io) and for the phone app itself, which
// cannot be had. The TV connects with ?clientType=OTT; this program then acts as the phone from
// its standard input:
//   pair <code> [phone name]   pair with the TV that showed <code>
//   key <keyCode>              send a remote key by the app's name (KEY_UP, KEY_ENTER, KEY_0...)
//   text <words>               send text for the TV's keyboard
//   unpair                     drop the pairing
// Usage: node server.js [port]   (default 30090, on 127.0.0.1)
const http = require('http');
const readline = require('readline');

const port = Number(process.argv[2] || process.env.REMOTE_PORT || 30090);
const server = http.createServer();
const io = require('socket.io')(server, { transports: ['websocket'] });
const tvs = new Map(); // code -> socket
let paired = null;
const phoneId = 'phone-1';

const reply = (data) => ({ result: 0, message: 'OK', data });

io.on('connection', (socket) => {
  console.log(`tv connected (${socket.handshake.query.manufacturerId || 'unknown'})`);
  socket.on('tv:generateCode', (request, ack) => {
    const code = 100000 + Math.floor(Math.random() * 900000);
    tvs.set(String(code), socket);
    console.log(`tv ${request && request.clientName} shows code ${code}`);
    if (typeof ack === 'function') ack(reply({ authenCode: code, tvId: socket.id }));
  });
  for (const event of ['tv:keyboard', 'tv:inactiveKeyboard', 'tv:systemConfig']) {
    socket.on(event, (message) => console.log(`${event} ${JSON.stringify(message)}`));
  }
  socket.on('tv:unpair', () => {
    if (paired === socket) paired = null;
    console.log('tv unpaired');
  });
  socket.on('disconnect', () => {
    if (paired === socket) paired = null;
    for (const [code, tv] of tvs) if (tv === socket) tvs.delete(code);
    console.log('tv disconnected');
  });
});

readline.createInterface({ input: process.stdin }).on('line', (line) => {
  const [command, ...rest] = line.trim().split(/\s+/);
  const argument = rest.join(' ');
  if (command === 'pair') {
    const tv = tvs.get(rest[0]);
    if (!tv) return console.log('no tv shows that code');
    paired = tv;
    tv.emit('tv:pair', reply({ deviceName: rest.slice(1).join(' ') || 'Phone', phoneId }));
    console.log('paired');
  } else if (!paired) {
    console.log('not paired');
  } else if (command === 'key') {
    paired.emit('tv:receiveKey', reply({ keyCode: argument }));
  } else if (command === 'text') {
    paired.emit('tv:receiveTextKeyboard', reply({ keyCode: argument }));
  } else if (command === 'unpair') {
    paired.emit('common:disconnectRemote', reply(null));
    paired = null;
  }
});

server.listen(port, '127.0.0.1', () => console.log(`remote server stand-in on http://127.0.0.1:${port}`));
